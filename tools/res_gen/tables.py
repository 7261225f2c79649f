import os, re, json, collections
ROOT=os.environ['RES_ROOT']+'/src/main/java'
tabs=collections.defaultdict(dict)  # (pkg,type)->{name:val}
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        m=re.match(r'R\$(\w+)\.java$',f)
        if m or (f=='R.java'):
            p=os.path.join(dp,f); t=open(p).read(); t=re.sub(r'/\*.*?\*/','',t,flags=re.S); t=re.sub(r'//[^\n]*','',t)
            pkg=re.search(r'^package ([\w.]+);',t,re.M).group(1)
            if m:
                for n,v in re.findall(r'(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\b',t): tabs[(pkg,m.group(1))][n]=int(v,0)
            else:
                for cls,body in re.findall(r'class (\w+) \{(.*?)\n    \}',t,re.S):
                    for n,v in re.findall(r'(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\b',body): tabs[(pkg+'.R',cls)][n]=int(v,0)
out=collections.defaultdict(dict); conf=collections.defaultdict(list)
for (pkg,ty),d in sorted(tabs.items()):
    print(pkg,ty,len(d), hex(min(d.values())>>16))
    if ty=='string' and pkg=='home.main': continue
    for n,v in d.items():
        if n in out[ty] and out[ty][n]!=v: conf[ty].append(n)
        out[ty][n]=v
# home.main strings: shift +0x10000 for names not already present
home=tabs[('home.main','string')]
extra={}
for n,v in home.items():
    if n in out['string']: assert out['string'][n]==v+0x10000,(n)
    else: extra[n]=v+0x10000
used=set(out['string'].values())
for n,v in extra.items():
    assert v not in used, n
    out['string'][n]=v
print('home extra',extra, 'conflicts',dict(conf))
for ty,d in out.items():
    vals=collections.Counter(d.values()); assert max(vals.values())==1,ty
    print(ty,len(d),set(v>>16 for v in d.values()))
json.dump(out,open(os.environ['RES_WORK']+'/pins.json','w'),indent=0)
