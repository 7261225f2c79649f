import os, re, json, collections, sys
AAR=sys.argv[1] if len(sys.argv)>1 else '/tmp/build-res/aar/res'
lib=collections.defaultdict(set)
for aar in os.listdir(AAR):
    rd=os.path.join(AAR,aar,'res')
    if not os.path.isdir(rd): continue
    for d in os.listdir(rd):
        ty=d.split('-')[0]; p=os.path.join(rd,d)
        for f in os.listdir(p):
            if ty=='values':
                t=open(os.path.join(p,f),encoding='utf-8',errors='replace').read()
                for tag,name in re.findall(r'<(string|color|dimen|style|attr|plurals|integer|bool|string-array|integer-array|array|drawable|fraction)\s[^>]*?name="([^"]+)"',t):
                    tag={'string-array':'array','integer-array':'array'}.get(tag,tag)
                    lib[tag].add(name.replace('.','_'))
                for tag in re.findall(r'<item\s[^>]*>',t):
                    m1=re.search(r'\btype="(\w+)"',tag); m2=re.search(r'\bname="([^"]+)"',tag)
                    if m1 and m2: lib[m1.group(1)].add(m2.group(1))
                lib['id'].update(re.findall(r'<(?:enum|flag)\s+name="(\w+)"',t))
            else:
                lib[ty].add(f.split('.')[0])
        if ty!="values":
            for f in os.listdir(p):
                t=open(os.path.join(p,f),encoding='utf-8',errors='replace').read()
                lib['id'].update(re.findall(r'@\+id/([\w.]+)',t))
json.dump({k:sorted(v) for k,v in lib.items()},open(sys.argv[2] if len(sys.argv)>2 else 'lib2.json','w'))
print({k:len(v) for k,v in lib.items()})
